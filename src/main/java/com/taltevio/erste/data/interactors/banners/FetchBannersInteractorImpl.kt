/*
 * Fetches banners by passing the request's environment and file name straight to
 * PublicApiService.getBanners.
 */
package com.taltevio.erste.data.interactors.banners

import com.taltevio.erste.data.models.banners.BannersRequest
import com.taltevio.smartbanking.retrofit.PublicApiService
import com.taltevio.smartbanking.retrofit.model.HomeBanner
import javax.inject.Inject
import retrofit2.Call
import java.util.ArrayList

class FetchBannersInteractorImpl @Inject constructor(
    private val publicApiService: PublicApiService
) : FetchBannersInteractor {

    override fun execute(param: BannersRequest): Call<ArrayList<HomeBanner>> {
        // Nothing is sent here; the caller runs the returned Call, and each Call can run only
        // once.
        return publicApiService.getBanners(param.environment, param.fileName)
    }
}
