/*
 * Sends a file as a request body and reads its length on each call.
 */
package net.cytalix

import stream.BufferedSink
import stream.Streams
import java.io.File

class FileRequestBody(
    val mediaType: MediaType,
    val file: File
) : RequestBody() {

    override fun contentType(): MediaType = mediaType

    override fun contentLength(): Long = file.length()

    override fun writeTo(sink: BufferedSink) {
        // use closes the file source even when writeAll throws.
        Streams.source(file)
            .use(sink::writeAll)
    }
}
