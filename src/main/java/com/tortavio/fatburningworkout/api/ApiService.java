/*
 * Declares the Retrofit GET calls for the cross-promotion app list and the version record, both as
 * relative paths resolved against the base URL set in RetroClient.
 */
package com.tortavio.fatburningworkout.api;

import com.tortavio.fatburningworkout.crosspromotion.CrossPromotionList;
import com.tortavio.fatburningworkout.crosspromotion.VersionList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {
        @GET("mobilestores/https/cross_promo_fitness/cross_promo_health_fitness_firstscreen.json")
        Call<CrossPromotionList> getCrossPromotionList();

        @GET("mobilestores/https/cross_promo_photoapps/verison.json")
        Call<VersionList> getVersion();
    }
