package unnamed

import java.util.concurrent.CountDownLatch

/**
 * A task others wait for: its latch is counted down when it is done.
 */
class LatchTask(@JvmField val latch: CountDownLatch)
