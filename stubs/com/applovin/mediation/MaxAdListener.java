// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdListener.
package com.applovin.mediation;

public interface MaxAdListener {
}
