/*
 * Writes a native binary image's architecture, library name and build ID into a field-writing
 * context, each under its own named key, in that order.
 */
package unnamed;

import java.io.IOException;

public final class NativeBinaryImageEncoder implements j14 {
    public static final NativeBinaryImageEncoder INSTANCE = new NativeBinaryImageEncoder();
    public static final ho1 ARCH_KEY = ho1.c("arch");
    public static final ho1 LIBRARY_NAME_KEY = ho1.c("libraryName");
    public static final ho1 BUILD_ID_KEY = ho1.c("buildId");

    @Override
    public final void encode(Object binaryImage, Object objectEncoderContext) throws IOException {
        // The argument must be a NativeBinaryImageData, or a ClassCastException is thrown before
        // any field is written.
        NativeBinaryImage image = (NativeBinaryImage) binaryImage;
        FieldWriter context = (FieldWriter) objectEncoderContext;
        NativeBinaryImageData imageData = (NativeBinaryImageData) image;
        context.add(ARCH_KEY, imageData.arch);
        context.add(LIBRARY_NAME_KEY, imageData.libraryName);
        context.add(BUILD_ID_KEY, imageData.buildId);
    }
}
