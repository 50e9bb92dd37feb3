package data;

/**
 * One row of the font database: a style, with its letters a–z and A–Z, or a text the user saved.
 */
public class FontEntry {
    private String fontName;
    private String capitals;
    private String storedFontName;

    public FontEntry(String fontName, String capitals) {
        this.fontName = fontName;
        this.capitals = capitals;
    }

    public FontEntry(String storedFontName) {
        this.storedFontName = storedFontName;
    }

    public String getFontName() {
        return fontName;
    }

    public String getCapitals() {
        return capitals;
    }

    public String getStoredFontName() {
        return storedFontName;
    }
}
