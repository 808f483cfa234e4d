// Stand-in for AppLovin's com.applovin.impl.mediation.MediationServiceImpl: the mediation service; d handles an adapter's
// load callback, and no mediated ad loads here, so it does nothing.
package com.applovin.impl.mediation;

import com.applovin.impl.fi;

public class MediationServiceImpl {
    public static void d(MediationServiceImpl service, g adapter, fi task, String result) {
    }
}
