/*
 * Forwards every Density call to delegate and adds a mutex gate: waitAndReset leaves it locked
 * with both flags cleared, and openFirst or openSecond sets its flag and unlocks it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class DensityGate(val delegate: Density) : Density by delegate {

    val gate = Mutex()
    var firstOpen = false
    var secondOpen = false

    fun openSecond() {
        secondOpen = true
        if (gate.isLocked) gate.unlock(null)
    }

    fun openFirst() {
        firstOpen = true
        if (gate.isLocked) gate.unlock(null)
    }

    suspend fun waitAndReset() {
        gate.lock()
        firstOpen = false
        secondOpen = false
    }

    suspend fun waitForGates(): Boolean {
        if (!firstOpen && !secondOpen) {
            gate.lock()
            gate.unlock(null)
        }
        return firstOpen
    }
}
