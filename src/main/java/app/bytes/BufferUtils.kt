/*
 * Reads UTF-8 lines and picks one of several byte options straight out of a segmented buffer.
 * readUtf8Line takes the index of a '\n' that has already been found, and select walks the buffer
 * against the flat integer trie in OptionTrie. The buffer's segments form a circular list, so
 * reaching head again means every byte has been read. HEX_DIGITS maps each value 0 to 15 to its
 * lowercase hex ASCII byte.
 */
package app.bytes

import app.buffer.BufferSegment
import app.buffer.BufferSource
import app.buffer.OptionTrie

@JvmField
val HEX_DIGITS = "0123456789abcdef".toByteArray()

/**
 * newline must be the index of the '\n' byte; a preceding '\r' is dropped as well, so "ab\r\n"
 * (newline 3) reads "ab" and skips 2 bytes.
 */
fun readUtf8Line(newline: Long, source: BufferSource): String = when {
    newline > 0L && source.getByte(newline - 1L).toInt().toChar() == '\r' -> {
        val line = source.readString(newline - 1L, Charsets.UTF_8)
        source.skip(2L)
        line
    }
    else -> {
        val line = source.readString(newline, Charsets.UTF_8)
        source.skip(1L)
        line
    }
}

fun BufferSource.select(options: OptionTrie, selectTruncated: Boolean): Int {
    // An empty buffer counts as truncated input.
    val head = this.head ?: return if (selectTruncated) -2 else -1
    var segment: BufferSegment? = head
    var data = head.data
    var pos = head.pos
    var limit = head.limit
    var triePos = 0
    // Holds the last option that ended exactly at a node already passed; it is the answer when no
    // longer match follows.
    var prefixIndex = -1

    navigate@ while (true) {
        val scanOrSelectChar = options.trie[triePos++]
        val result = options.trie[triePos++]

        // A result of -1 means no option ends at this node.
        if (result != -1) {
            prefixIndex = result
        }

        var nextStep: Int
        // A null segment means the input ran out at this node.
        if (segment == null) {
            break
        } else if (scanOrSelectChar < 0) {
            // Scan: every byte of the run has to match in order.
            val scanByteLimit = triePos + -scanOrSelectChar

            while (true) {
                val b = data[pos++].toInt() and 255
                if (b != options.trie[triePos++]) {
                    return prefixIndex
                }

                val scanMatch = triePos == scanByteLimit
                // After the last byte of a segment the next segment is loaded; wrapping back to
                // head marks the end of the input.
                if (pos == limit) {
                    segment = segment!!.next!!
                    pos = segment.pos
                    limit = segment.limit
                    data = segment.data
                    if (segment === head) {
                        // If the input ends partway through a run, the outcome is treated as
                        // truncated.
                        if (!scanMatch) break@navigate
                        segment = null
                    }
                }

                if (scanMatch) {
                    // The trie entry right after the run holds the next step.
                    nextStep = options.trie[triePos]
                    break
                }
            }
        } else {
            // Select: the next byte picks one of several branches.
            val b = data[pos++].toInt() and 255
            val selectLimit = triePos + scanOrSelectChar

            while (true) {
                if (triePos == selectLimit) {
                    return prefixIndex
                }

                if (b == options.trie[triePos]) {
                    // Next steps sit in a second table scanOrSelectChar entries after the matching
                    // byte, one per candidate byte.
                    nextStep = options.trie[triePos + scanOrSelectChar]
                    if (pos == limit) {
                        segment = segment!!.next!!
                        pos = segment.pos
                        limit = segment.limit
                        data = segment.data
                        if (segment === head) {
                            segment = null
                        }
                    }
                    break
                }

                ++triePos
            }
        }

        // A non-negative step is the index of the chosen option.
        if (nextStep >= 0) {
            return nextStep
        }

        // A negative step is the negated trie position of the next node.
        triePos = -nextStep
    }

    // Input ended before a decision: -2 if truncated input should be reported, otherwise the
    // longest option that fully matched.
    return if (selectTruncated) {
        -2
    } else {
        prefixIndex
    }
}
