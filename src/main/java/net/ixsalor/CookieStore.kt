package net.ixsalor

/**
 * The network jobs of an instance that are running, so that stopping can cancel them.
 */
class CookieStore {
    val jobs = HashSet<Any>()

    fun register(job: Any) {
        synchronized(jobs) { jobs.add(job) }
    }

    fun remove(job: Any) {
        synchronized(jobs) { jobs.remove(job) }
    }
}
