package unnamed

class DensityGate(val delegate: ScreenDensity) : ScreenDensity by delegate {

    val gate = SuspendLock()
    var firstOpen = false
    var secondOpen = false

    fun openSecond() {
        secondOpen = true
        if (gate.isHeld()) gate.release(null)
    }

    fun openFirst() {
        firstOpen = true
        if (gate.isHeld()) gate.release(null)
    }

    suspend fun waitAndReset() {
        gate.acquire()
        firstOpen = false
        secondOpen = false
    }

    /**
     * Blocks only while neither flag is set; the lock is released straight after acquiring so
     * later waiters are not held up.
     */
    suspend fun waitForGates(): Boolean {
        if (!firstOpen && !secondOpen) {
            gate.acquire()
            gate.release(null)
        }
        // True only when the first gate opened, whether or not the second one did.
        return firstOpen
    }
}
