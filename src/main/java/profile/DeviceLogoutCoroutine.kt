package profile

class DeviceLogoutCoroutine(private val job: mf.e1_2) {

    /**
     * Only forwards to job.D0(); it adds no handling of its own.
     */
    suspend fun execute() {
        job.D0()
    }
}
