// Stand-in for the ad service's wrappers: no network and nothing drawn. LoadAd makes an ad ready, Show raises its event.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;

public class AdViewWrapper {
	static class Ad {
		BA ba;
		String eventName;
		boolean ready;

		public boolean getReady() {
			return ready;
		}
	}

	public static class InterstitialAdWrapper extends Ad {
		/**
		 * The ad unit id is ignored in this stub, unlike the real wrapper, which requests ads for
		 * that unit.
		 */
		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public void LoadAd() {
			ready = true;
		}

		public void Show() {
			ba.raiseEvent(this, eventName + "_adopened");
		}
	}

	public static class RewardedVideoAdWrapper extends Ad {
		public void Initialize(BA ba, String eventName) {
			this.ba = ba;
			this.eventName = eventName;
		}

		public void LoadAd(String adUnitId) {
			ready = true;
		}

		public void Show() {
			ba.raiseEvent(this, eventName + "_rewarded", (Object) null);
		}
	}
}
