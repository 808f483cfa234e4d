// Stand-in for AppLovin MAX's com.applovin.mediation.MaxAdRequestListener.
package com.applovin.mediation;

public interface MaxAdRequestListener {
}
