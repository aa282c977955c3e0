// Stand-in for the remote config and file server behind R.string.qjjzjqqjjzjq_b (a server this machine cannot
// reach): a small HTTP server on this machine that serves the files of one folder. A request for a folder gets
// that folder's index.json (the remote config); any other path gets the file of that name, or 404.
package server

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class ConfigServer(private val root: File, port: Int = 8737) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        http.createContext("/") { exchange ->
            var file = File(root, exchange.requestURI.path.trimStart('/')).canonicalFile
            if (file.isDirectory) file = File(file, "index.json")
            exchange.responseHeaders.add("Content-Type", if (file.name.endsWith(".json")) "application/json" else "application/octet-stream")
            if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
    }

    val port: Int get() = http.address.port

    fun start() = apply { http.start() }

    fun stop() = http.stop(0)
}
