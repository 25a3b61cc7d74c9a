package unnamed

import org.json.JSONObject

/**
 * How an event upload ended: success or timeout by status, the other answers with the server's
 * JSON body.
 */
sealed class UploadResult

class SuccessResult(@JvmField val status: HttpStatus) : UploadResult()

class BadRequestResult(@JvmField val body: JSONObject) : UploadResult()

class PayloadTooLargeResult(@JvmField val body: JSONObject) : UploadResult()

class TooManyRequestsResult(@JvmField val body: JSONObject) : UploadResult()

class TimeoutResult(@JvmField val status: HttpStatus) : UploadResult()

class FailedResult(@JvmField val body: JSONObject) : UploadResult()
