package com.pelrorio.artsignpro.sdk.model

import com.altarix.artsign.model.RawResponse

/**
 * The SDK's replies come from the same server and carry the same status.
 */
open class BaseResponse : RawResponse()
