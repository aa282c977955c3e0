// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): the shown ad's content info.
package com.velvovik.internal.content

class AdContentInfo
