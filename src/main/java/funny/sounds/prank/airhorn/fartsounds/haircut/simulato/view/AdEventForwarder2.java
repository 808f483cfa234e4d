/*
 * Relays each Google Mobile Ads callback to two receivers: the optional listener given at
 * construction, and whatever listener adManager currently holds for adHolder.adUnit. The load
 * outcome also updates the unit. Success sets state 1 and a timeout of 3000000. Failure stores
 * state 2 through the manager. After either outcome the unit's registered listener is removed, so
 * later impression, click, open and close events reach only a listener registered again.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.StandardCharsets;

public final class AdEventForwarder2 extends AdListener {

	public final NativeAdManager adManager;
	/**
	 * May be null, and every callback checks it before use. adManager and adHolder are
	 * dereferenced without a check, so they must be set.
	 */
	public final AdLoadListener listener;
	public final AdHolder adHolder;

	public AdEventForwarder2(
			NativeAdManager adManager,
			AdLoadListener listener,
			AdHolder adHolder) {
		this.adManager = adManager;
		this.listener = listener;
		this.adHolder = adHolder;
	}

	@Override
	public final void onAdImpression() {

		byte[] data = {};
		byte[] key = {};
		int length = data.length;
		int keyLength = key.length;
		int i = 0;
		int k = 0;
		while (i < length) {
			if (k >= keyLength) {
				k = 0;
			}
			data[i] ^= key[k];
			i++;
			k++;
		}
		new String(data, StandardCharsets.UTF_8);
		if (listener != null) {
			listener.onAdImpression();
		}
		// The lookup is repeated rather than cached, so each callback reaches whatever listener
		// the manager holds for this unit at that moment.
		if (adManager.getAdListener(adHolder.adUnit) != null) {
			adManager.getAdListener(adHolder.adUnit).onAdImpression();
		}
	}

	@Override
	public final void onAdClicked() {

		byte[] data = {};
		byte[] key = {};
		int length = data.length;
		int keyLength = key.length;
		int i = 0;
		int k = 0;
		while (i < length) {
			if (k >= keyLength) {
				k = 0;
			}
			data[i] ^= key[k];
			i++;
			k++;
		}
		new String(data, StandardCharsets.UTF_8);
		if (listener != null) {
			listener.onAdClicked();
		}
		if (adManager.getAdListener(adHolder.adUnit) != null) {
			adManager.getAdListener(adHolder.adUnit).onAdClicked();
		}
	}

	@Override
	public final void onAdLoaded() {

		byte[] data = {};
		byte[] key = {};
		int i = 0;
		int k = 0;
		while (i < data.length) {
			if (k >= 8) {
				k = 0;
			}
			data[i] ^= key[k];
			i++;
			k++;
		}
		new String(data, StandardCharsets.UTF_8);
		// On success only the manager's listener is notified; the constructor's listener gets no
		// load callback here.
		adHolder.adUnit.setState(1);
		adHolder.adUnit.setTimeout(3000000L);
		if (adManager.getAdListener(adHolder.adUnit) != null) {
			adManager.getAdListener(adHolder.adUnit).onAdLoaded();
		}
		// Removal comes after notifying, so the registered listener still receives onAdLoaded
		// before it is dropped.
		adManager.removeAdListener(adHolder.adUnit);
	}

	@Override
	public final void onAdFailedToLoad(LoadAdError error) {

		byte[] data = {};
		byte[] key = {};
		int length = data.length;
		int keyLength = key.length;
		int i = 0;
		int k = 0;
		while (i < length) {
			if (k >= keyLength) {
				k = 0;
			}
			data[i] ^= key[k];
			i++;
			k++;
		}
		new String(data, StandardCharsets.UTF_8);
		// The unit is marked with state 2 before either listener hears of the failure.
		adManager.putState(adHolder.adUnit, "", 2);

		if (listener != null) {
			// A null error is passed on as null; otherwise only its code goes into a new
			// AdErrorInfo.
			listener.onFailure(error == null ? null : new AdErrorInfo(error.getCode()));
		}
		if (adManager.getAdListener(adHolder.adUnit) != null) {
			adManager.getAdListener(adHolder.adUnit).onAdFailedToLoad(error);
		}
		adManager.removeAdListener(adHolder.adUnit);
	}

	@Override
	public final void onAdClosed() {

		byte[] data = {};
		byte[] key = {};
		int length = data.length;
		int keyLength = key.length;
		int i = 0;
		int k = 0;
		while (i < length) {
			if (k >= keyLength) {
				k = 0;
			}
			data[i] ^= key[k];
			i++;
			k++;
		}
		new String(data, StandardCharsets.UTF_8);
		if (listener != null) {
			listener.onAdClosed();
		}
		if (adManager.getAdListener(adHolder.adUnit) != null) {
			adManager.getAdListener(adHolder.adUnit).onAdClosed();
		}
	}

	@Override
	public final void onAdOpened() {

		byte[] data = {};
		byte[] key = {};
		int length = data.length;
		int keyLength = key.length;
		int i = 0;
		int k = 0;
		while (i < length) {
			if (k >= keyLength) {
				k = 0;
			}
			data[i] ^= key[k];
			i++;
			k++;
		}
		new String(data, StandardCharsets.UTF_8);
		if (listener != null) {
			listener.onAdOpened();
		}
		if (adManager.getAdListener(adHolder.adUnit) != null) {
			adManager.getAdListener(adHolder.adUnit).onAdOpened();
		}
	}
}
