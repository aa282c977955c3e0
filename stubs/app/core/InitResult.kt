// Stand-in for the ad mediation SDK (CAS, renamed com.velvovik): the initialization result; error
// is null on success.
package app.core

class InitResult(val error: String?)
