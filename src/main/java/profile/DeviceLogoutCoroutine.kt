package profile

class DeviceLogoutCoroutine(private val job: kotlinx.coroutines.Job) {

    /**
     * Only forwards to job.join(); it adds no handling of its own.
     */
    suspend fun execute() {
        job.join()
    }
}
