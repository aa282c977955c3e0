/*
 * Holds an optional iframe URL as a data class implementing aj.
 */
package com.chartboost.sdk.impl

data class IFrameResource(val url: String?) : aj
