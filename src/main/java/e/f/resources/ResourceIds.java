package e.f.resources;

/**
 * Each constant is an app resource id: 0x7f package byte, then type byte, then a 16-bit entry. For
 * example, 0x7f090002 is 2131296258.
 */
public final class ResourceIds {
    // aapt resource value: 0x7f090002
    public static final int id7f090002 = 2131296258;

    // aapt resource value: 0x7f09000f
    public static final int id7f09000f = 2131296271;
}
