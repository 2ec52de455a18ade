package uz.texnopos.modme;

public final class BuildConfig {
    public static final String APPLICATION_ID = "uz.texnopos.modmeapp";
    public static final String BASE_URL = "https://api.school-crm.example";
    public static final String BASE_URL2 = "https://fastapi.school-crm.example";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 11;
    public static final String VERSION_NAME = "1.1.0.1";
}
