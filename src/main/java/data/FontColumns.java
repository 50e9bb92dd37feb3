package data;

/**
 * Tables and columns of the font database that assets/fonts.sql builds.
 */
public final class FontColumns {
    public static final String TABLE_FONTS = "fonts";
    public static final String TABLE_STORED = "stored";
    /** A style's name is its own letters a–z; in the stored table, the saved text. */
    public static final String COLUMN_NAME = "name";
    /** The style's letters A–Z. */
    public static final String COLUMN_CAPITALS = "capitals";

    private FontColumns() {
    }
}
