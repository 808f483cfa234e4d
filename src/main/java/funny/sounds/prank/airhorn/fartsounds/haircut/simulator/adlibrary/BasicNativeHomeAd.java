package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.adlibrary;

import androidx.viewbinding.ViewBinding;

/**
 * Base of a native-ad layout for the home list, typed by the layout's binding. No screen places a
 * native ad in the home list yet, so it carries no members.
 */
public class BasicNativeHomeAd<VB extends ViewBinding> {
}
