package unnamed;

/**
 * The decoder a media codec is created for (MiscUtils.createCodec): its codec name.
 */
public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
