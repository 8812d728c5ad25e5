package gb;

// One ad-platform entry of the splash settings reply (the reply's values are not kept on it).
public class AdPlatform {
    public static int typeId;
}
