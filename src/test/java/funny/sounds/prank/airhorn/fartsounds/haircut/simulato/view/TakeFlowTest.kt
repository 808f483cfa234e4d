/*
 * Checks that TakeFlow emits only the upstream's first value and stops collecting after it; the
 * produced list shows the upstream never ran past its first emit.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class TakeFlowTest {
    @Test
    fun passesFirstValueAndStopsUpstream() = runBlocking {
        val produced = mutableListOf<Int>()
        val upstream = flow { for (i in 1..3) { produced += i; emit(i) } }
        assertEquals(listOf(1), TakeFlow(upstream).toList())
        assertEquals(listOf(1), produced)
    }
}
