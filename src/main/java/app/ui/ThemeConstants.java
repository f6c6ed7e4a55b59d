package app.ui;

public abstract class ThemeConstants {

    public static final V.a_2 themeContent;

    static {
        // Built once at class load; every reader shares the same V.a_2 wrapping
        // ThemeContent.instance.
        ThemeContent content = ThemeContent.instance;
        themeContent = new V.a_2(false, -27657933, content);
    }
}
