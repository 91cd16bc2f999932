package app.cashbox.core.utils;

/** The size part of an image URL, and what the contest banner's URL takes instead. */
public final class ImageSizes {
    public static final String width = "w-100";
    public static final String height = "w-720";

    private ImageSizes() {
    }
}
