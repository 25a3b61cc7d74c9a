package unnamed

/** What the user enters in a report dialog: the reason's code (1 for the first reason) and a comment. */
class ReportInput(@JvmField val code: Int, @JvmField val text: String)
