/*
 * Declares the banner contract: a BannersRequest goes in and a Retrofit Call for a HomeBanner list
 * comes out.
 */
package com.taltevio.erste.data.interactors.banners

import com.taltevio.erste.data.interactors.Interactor
import com.taltevio.erste.data.models.banners.BannersRequest
import com.taltevio.smartbanking.retrofit.model.HomeBanner
import retrofit2.Call
import java.util.ArrayList

interface FetchBannersInteractor : Interactor<BannersRequest, Call<ArrayList<HomeBanner>>>
