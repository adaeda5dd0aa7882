package androidx.navigation.common;

public final class R {
  private R() {
  }

  public static final class attr {
    public static int action = 2130772056;

    public static int argType = 2130772074;

    public static int destination = 2130772063;

    public static int enterAnim = 2130772069;

    public static int exitAnim = 2130772070;

    public static int launchSingleTop = 2130772064;

    public static int mimeType = 2130772076;

    public static int nullable = 2130772073;

    public static int popEnterAnim = 2130772071;

    public static int popExitAnim = 2130772072;

    public static int popUpTo = 2130772066;

    public static int popUpToInclusive = 2130772067;

    public static int popUpToSaveState = 2130772068;

    public static int restoreState = 2130772065;

    public static int route = 2130772078;

    public static int startDestination = 2130772077;

    public static int uri = 2130772075;

    private attr() {
    }
  }

  public static final class styleable {
    public static int NavAction_android_id;

    public static int NavAction_destination = 1;

    public static int NavAction_enterAnim = 7;

    public static int NavAction_exitAnim = 8;

    public static int NavAction_launchSingleTop = 2;

    public static int NavAction_popEnterAnim = 9;

    public static int NavAction_popExitAnim = 10;

    public static int NavAction_popUpTo = 4;

    public static int NavAction_popUpToInclusive = 5;

    public static int NavAction_popUpToSaveState = 6;

    public static int NavAction_restoreState = 3;

    public static int NavArgument_android_defaultValue = 1;

    public static int NavArgument_android_name;

    public static int NavArgument_argType = 3;

    public static int NavArgument_nullable = 2;

    public static int NavDeepLink_action = 1;

    public static int NavDeepLink_android_autoVerify;

    public static int NavDeepLink_mimeType = 3;

    public static int NavDeepLink_uri = 2;

    public static int NavGraphNavigator_startDestination;

    public static int Navigator_android_id = 1;

    public static int Navigator_android_label;

    public static int Navigator_route = 2;

    public static int[] NavAction = {16842960, 2130772063, 2130772064, 2130772065, 2130772066, 2130772067, 2130772068, 2130772069, 2130772070, 2130772071, 2130772072};

    public static int[] NavArgument = {16842755, 16843245, 2130772073, 2130772074};

    public static int[] NavDeepLink = {16844014, 2130772056, 2130772075, 2130772076};

    public static int[] NavGraphNavigator = {2130772077};

    public static int[] Navigator = {16842753, 16842960, 2130772078};

    private styleable() {
    }
  }
}
