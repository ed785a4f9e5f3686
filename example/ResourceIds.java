/*
 * Prints the build's debug flag and several generated resource ids in hex, showing how the
 * generated constants are read.
 */
import com.obritra.aortic.chhiwat.BuildConfig;
import com.obritra.aortic.chhiwat.R;

public class ResourceIds {
    public static void main(String[] args) {
        System.out.println("debug build: " + BuildConfig.DEBUG);
        System.out.println("layout recipes_list: 0x" + Integer.toHexString(R.layout.recipes_list));
        System.out.println("string app_name: 0x" + Integer.toHexString(R.string.app_name));
        // The index constant selects an element of the MapAttrs array, so this prints an attr id
        // rather than the index itself.
        System.out.println("MapAttrs_cameraZoom attr: 0x"
                + Integer.toHexString(R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]));
    }
}
