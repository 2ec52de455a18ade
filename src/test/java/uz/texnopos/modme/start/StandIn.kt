/*
 * Launches the node stub server as a child process on a free local port, waits for its startup
 * line, then forwards its output and publishes its URL through a system property.
 */
package uz.texnopos.modme.start

import uz.texnopos.modme.di.BASE_URL_PROPERTY
import java.io.File
import java.net.ServerSocket

/** Runs the stand-in server (stubs/server.js) on a free port of 127.0.0.1 and points the app at it. */
object StandIn {
    private var process: Process? = null
    var url = ""
        private set

    @Synchronized
    fun start(): String {
        // While the child lives, repeat calls reuse its URL.
        if (process?.isAlive == true) return url
        val port = ServerSocket(0).use { it.localPort }
        val p = ProcessBuilder("node", File("stubs/server.js").absolutePath, port.toString())
            .redirectErrorStream(true).start()
        // Blocks for node's first line; merged stderr means a startup error also fails the check.
        val first = p.inputStream.bufferedReader().readLine()
        check(first?.startsWith("listening") == true) { "stand-in did not start: $first" }
        Thread { p.inputStream.copyTo(System.out) }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy() })
        process = p
        url = "http://127.0.0.1:$port/"
        System.setProperty(BASE_URL_PROPERTY, url)
        return url
    }

    fun stop() {
        process?.destroy()
        process = null
    }
}
