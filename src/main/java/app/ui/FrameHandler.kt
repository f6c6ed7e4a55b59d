/*
 * Turns a byte array into another by passing the stored index, the session and the bytes to
 * RawWebSocketCommonKt.a.
 */
package app.ui

import app.socket.SocketSession
import io.ktor.websocket.RawWebSocketCommonKt

internal class FrameHandler(
    private val session: SocketSession,
    private val index: Int
) : Function1<ByteArray, ByteArray> {
    override fun invoke(p1: ByteArray): ByteArray {
        return RawWebSocketCommonKt.a(index, session, p1)
    }

}
