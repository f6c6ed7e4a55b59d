package app.ui

import app.socket.SocketSession
import app.state.ItemList
import io.ktor.websocket.RawWebSocketCommonKt

/**
 * Stores the received value in the list at the given index.
 */
internal class ResultHandler(
    private val list: ItemList,
    private val index: Int
) : Function1<String, Unit> {
    /**
     * Overwrites the element at the fixed index; the index must already exist in the list.
     */
    override fun invoke(p1: String) {
        list[index] = p1
    }
}

internal class FrameHandler(
    private val session: SocketSession,
    private val index: Int
) : Function1<ByteArray, ByteArray> {
    override fun invoke(p1: ByteArray): ByteArray {
        return RawWebSocketCommonKt.a(index, session, p1)
    }

}
