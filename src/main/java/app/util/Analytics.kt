package app.util

import descriptors.InlineDescriptor
import descriptors.WrappingSerializer

import extract.DiscardingWriter
import extract.OutputSink
import extract.SeekPoints
import extract.TrackWriter

import json.JsonValues
import json.LiteralValue
import json.NullValue
import json.ObjectBuilder

import serial.ValueSerializer

import time.Clock

class Analytics : Clock, OutputSink {

    /**
     * Seek points are ignored; this sink keeps no media index.
     */
    override fun seekPoints(seekPoints: SeekPoints) = Unit

    /**
     * Every track gets a writer that drops its data, so nothing is recorded.
     */
    override fun track(eventId: Int, resultCode: Int): TrackWriter = DiscardingWriter()

    override fun endTracks() {
        // Do nothing
    }

    /**
     * Wall-clock milliseconds, which can jump when the system time is changed.
     */
    override fun now(): Long = System.currentTimeMillis()

    companion object {

        @JvmStatic
        fun createTrack(eventId: String, serializer: ValueSerializer) = InlineDescriptor(eventId, WrappingSerializer(serializer))

        /** Smaller of the two per-axis ratios of [dst] to [src], each packed as two float bit patterns. */
        @JvmStatic
        fun minScale(src: Long, dst: Long): Float = Math.min(
            Float.fromBits((dst shr 32).toInt()) / Float.fromBits((src shr 32).toInt()),
            Float.fromBits((dst and 0xFFFFFFFFL).toInt()) / Float.fromBits((src and 0xFFFFFFFFL).toInt())
        )

        /**
         * Puts a nullable [Boolean] value, or a null value when it is missing, and a [String] [key].
         */
        @JvmStatic
        fun ObjectBuilder.putBooleanOrNull(key: String?, value: Boolean?) {
            this.put(key, if (value == null) NullValue else LiteralValue(value, false, null))
        }

        /** Puts a [Number] value and a [String] [key] representing the event parameter. */
        @JvmStatic
        fun ObjectBuilder.putNumber(key: String?, value: Number?) {
            this.put(key, JsonValues.number(value))
        }

        /** Puts a [String] value and a [String] [key] representing the event parameter. */
        @JvmStatic
        fun ObjectBuilder.putString(key: String, value: String?) {
            this.put(key, JsonValues.string(value))
        }

        @JvmStatic
        fun ObjectBuilder.putObject(key: String, block: ObjectBuilder.() -> Unit) {
            // The nested builder is filled by block and built before being put under key.
            this.put(key, ObjectBuilder().apply(block).build())
        }
    }

}
