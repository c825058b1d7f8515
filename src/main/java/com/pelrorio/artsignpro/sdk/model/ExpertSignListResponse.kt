/*
 * Holds the parsed list reply, where result.sign_list gives each signature's name, price and
 * preview; any level may be null.
 */
package com.pelrorio.artsignpro.sdk.model

class ExpertSignListResponse : BaseResponse() {
    var result: ResultEntity? = null

    class ResultEntity {
        var sign_list: List<ExpertSign>? = null
    }

    class ExpertSign {
        var name: String? = null
        var price: String? = null
        var preview: String? = null
    }
}
