package rentavio.dictionary.english_premium;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission name prefixed with the app package, so it belongs to this app only.
   */
  public static final class permission {
    public static final String C2D_MESSAGE="rentavio.dictionary.english_premium.permission.C2D_MESSAGE";
  }
}
