package uz.texnopos.modme.start

import org.junit.After
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The program's start: the stand-in server, then App and MainActivity under Robolectric (the host),
 * then the steps of the file named by -Dsteps, printing the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        StandIn.stop()
    }

    @Test
    fun run() {
        StandIn.start()
        val driver = AppDriver().launch(System.getProperty("data")?.ifEmpty { null })
        println(driver.screen())
        val steps = System.getProperty("steps")?.takeIf(String::isNotEmpty)?.let { File(it).readLines() } ?: emptyList()
        for (line in steps.map(String::trim).filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("\n> $line")
            runCatching { if (!driver.step(line)) println("unknown step") }.onFailure { println("error: ${it.message}") }
            println(driver.screen())
        }
        driver.close()
    }
}

object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(StartRun::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
