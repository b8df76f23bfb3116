/*
 * A flow type whose one operation suspends while it collects into a ValueCollector.
 */
package flow

interface CollectableFlow {
    suspend fun collect(collector: ValueCollector)
}
