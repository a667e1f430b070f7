package yst.apk.javabean.common;

import java.io.Serializable;

/**
 * The acquirer's answer to a scan-code payment (000306 / 000306_V1) or to its status query (000306_03):
 * result_code 01 paid, 02 failed, 03 not known yet (ask again); out_trade_no and terminal_trace name the trade.
 */
public class ScanPayBean implements Serializable {
    /**
     * The result code is text, so compare it with "01", "02" and "03" as strings. "03" means query
     * again, not failed.
     */
    private String result_code;
    private String return_msg;
    /**
     * The field names are the reply's own snake_case keys, so renaming them breaks the JSON
     * mapping.
     */
    private String out_trade_no;
    private String terminal_trace;

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getReturn_msg() {
        return return_msg;
    }

    public void setReturn_msg(String return_msg) {
        this.return_msg = return_msg;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getTerminal_trace() {
        return terminal_trace;
    }

    public void setTerminal_trace(String terminal_trace) {
        this.terminal_trace = terminal_trace;
    }
}
