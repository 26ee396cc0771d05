/*
 * Dagger module that supplies the token SDK setup: a license string, server info with two
 * endpoints and a key, a token configuration, and a recovery manager built from those three.
 * Requests for TokenManager resolve to the injected TellezaTokenManager. No provider here has a
 * scope annotation, so Dagger builds a fresh instance on each request, including a new recovery
 * manager with its own state.
 */
package com.taltevio.erste.data.managers.token

import com.taltevio.erste.data.managers.token.recovery.TellezaTokenRecoveryManager
import com.taltevio.erste.di.qualifiers.TokenSdkLicense
import dagger.Module
import dagger.Provides
import hr.telleza.android.tokenfacadesdk.ServerInfo

private const val ORGANIZATION_ID = 1
private const val SERVICE_ID = 32

@Module
class TokenManagerModule {

    /**
     * Qualified with TokenSdkLicense so this String is told apart from other injected Strings; the
     * recovery manager receives it through the same qualifier.
     */
    @Provides
    @TokenSdkLicense
    fun license(): String { return "TOKEN_SDK_LICENSE_PLACEHOLDER" }

    /**
     * Each string is wrapped in CharArrayExt through the toCharArrayExt extension before it
     * reaches the SDK; the third argument is passed as null.
     */
    @Provides
    fun serverInfo(): ServerInfo = ServerInfo.create(
        "https://mtoken.example/SxSMTMFacade/dskpp".toCharArrayExt(),
        "https://mtoken.example/SxSMTMFacade/mtm/".toCharArrayExt(),
        null,
        ORGANIZATION_ID,
        SERVICE_ID,
        "9265583fce6fe7c54361006a9ae84961b566435ae9daa7a641987165fc0b0d5550a889d61c1fcd2175f5d1688eb89884af8e961ac6f9cba0a2b74c5ced5b89056c0972a050e750d44f16c48974e1c0f65d59e54d740d80fdabea2248114fd3942df9d55632d2283937cd03797761288e155615123b06102f9518ab9b12c13d0f2ed0b32b5c1b509f310305ef9a236fab097874dc36e1b221f524e77b9fe8f9cdcf591cab9d6a77ae1a51f0039f9835055f9350de2cc36c5924cc7299e20ec0c03621fe01f691b63798d59934e1cd1eae2be17e0945086a5ed8fd73c59b18af4997522e29b5eb42bd39589b038ed3dacb7e24cad6fba94b626e773eaf220b6a93".toCharArrayExt(),
        "010001".toCharArrayExt()
    )

    /**
     * The notification modulus and exponent stay plain Strings here; the recovery manager converts
     * them to CharArrayExt each time it parses a payload.
     */
    @Provides
    fun tokenConfiguration(): TokenConfiguration = TokenConfiguration(
        maxNumberOfTokens = 3,
        oneTimePasswordProfile = "OTP_APP",
        challengeResponseProfile = "CR_APP",
        messageAuthenticationCodeProfile = "MAC_APP",
        notificationPublicKeyModulus = "95cc964e2da865758b5cf9c549810035868dc60f0cea13d597fb3037895bfe701d68a0a89c45f23240cf388b74df5b939ad453803ade1bdf90035a12a4a2e6cc1666f792c707f3de25f1a8ae12b936575f4cc77ad300afd08ea557621edac84aa541b3cde16b8544e8e2f8f66db8d312d6317b0e57ac8a4b902652bbfff1e452ef2aa5fc6b3a3e68cf91cfb5276a4de6f19e26398ecb76a4dbfc0c3f4acaa6419e99ea3b4c0cede2838e829da1c704def9468992f610b15fd672ea0a10d6b51d30fd70369f1d5bf7e7a2a8a56de0d6d6619e426d37f1dcca52a4d8612bdf4dab197209a9871aadc29236a58ccd3c6950c3ab737454cc2918dc18fa01e516d8cf",
        notificationPublicKeyExponent = "010001"
    )

    @Provides
    fun recoveryManager(@TokenSdkLicense licenseKey: String, serverInfo: ServerInfo, tokenConfiguration: TokenConfiguration): TellezaTokenRecoveryManager = TellezaTokenRecoveryManager(
        licenseKey = licenseKey,
        serverInfo = serverInfo,
        tokenConfiguration = tokenConfiguration
    )

    /**
     * Callers depend on TokenManager, and TellezaTokenManager is the implementation handed out.
     */
    @Provides
    fun tokenManager(tokenManager: TellezaTokenManager): TokenManager = tokenManager
}
