/*
 * Server reply to a charge request; ChargeListener reads the order string and channel from result.
 */
package com.pelrorio.artsignpro.sdk.pay.model

import com.pelrorio.artsignpro.sdk.model.BaseResponse

class ChargeResponse : BaseResponse() {
    var result: ResultEntity? = null

    class ResultEntity {
        var charge: String? = null

        var channel: String? = null
    }
}
