/*
 * Ties the generic native home ad base class to the AdHomeItemNativeBinding layout binding and
 * adds no members of its own.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulator.ui.adapter;

import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.adlibrary.BasicNativeHomeAd;
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.databinding.AdHomeItemNativeBinding;

public final class BasicNativeHomeAdImpl extends BasicNativeHomeAd<AdHomeItemNativeBinding> {
}
