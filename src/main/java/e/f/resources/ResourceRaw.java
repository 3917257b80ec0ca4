package e.f.resources;

/**
 * The raw resource id 0x7f0e0000 is 2130706432 + 0x0e0000 + 0, which gives 2131623936.
 */
public final class ResourceRaw {
    // aapt resource value: 0x7f0e0000
    public static final int raw7f0e0000 = 2131623936;
}
