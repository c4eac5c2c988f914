/*
 * Supplies coroutine dispatchers for four executor roles as an InstanceFactory: each of the four
 * shared instances carries a fixed index, and getExecutor uses that index to fetch the matching
 * qualified Executor from the Registry and wrap it with ExecutorDispatchers.from.
 */
package app.executor

import registry.Registry

import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Lightweight
import qualifiers.UiThread

import components.InstanceFactory
import components.Qualified

import coroutines.ExecutorDispatchers

import java.util.concurrent.Executor

class ExecutorProvider(@JvmField val index: Int) :
    InstanceFactory {
    companion object {
        @JvmField
        val BACKGROUND = ExecutorProvider(0)

        @JvmField
        val LIGHTWEIGHT = ExecutorProvider(1)

        @JvmField
        val BLOCKING = ExecutorProvider(2)

        @JvmField
        val UI = ExecutorProvider(3)
    }

    override fun getExecutor(container: Registry): Any {
        // Indexes 0, 1 and 2 map to Background, Lightweight and Blocking; any other value,
        // including 3 for UI, falls to the UiThread executor.
        return when (index) {
            0 -> ExecutorDispatchers.from(
                container.get(Qualified(Background::class.java, Executor::class.java)) as Executor
            )

            1 -> ExecutorDispatchers.from(
                container.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor
            )

            2 -> ExecutorDispatchers.from(
                container.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor
            )

            else -> ExecutorDispatchers.from(
                container.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor
            )
        }
    }
}
