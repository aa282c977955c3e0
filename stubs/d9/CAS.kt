// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): its static entry object.
package d9

object CAS
