package api

/**
 * Writes itself as a MessagePack map.
 */
interface Packable {
    fun pack(packer: CountedPacker)
}
