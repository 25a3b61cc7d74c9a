package unnamed

// Reads one element by its next token; objects are read through the recursive scope, everything else directly.
internal fun elementReader(reader: TreeReader): suspend RecursiveScope.(Unit) -> kotlinx.serialization.json.b = {
    val lexer = reader.lexer
    when (lexer.peekToken()) {
        // The flag passed to readValue depends only on which of the two value tokens was seen.
        1.toByte() -> reader.readValue(true)
        0.toByte() -> reader.readValue(false)
        6.toByte() -> reader.readObject(this)
        8.toByte() -> reader.readArray()
        else -> lexer.fail("Can't begin reading element, unexpected token")
    }
}
