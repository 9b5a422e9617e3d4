// A stand-in for the maker's ad layer's third-network paid value (the network reports it per thousand).
package thirdparty

import com.jallazo.AdRevenueSource

class ThirdPartyRevenueSource(revenue: Double, currency: String, private val unitId: String) :
    AdRevenueSource(revenue, currency) {
    override fun adUnitId(): String = unitId
    override fun networkName(): String = ""
}
