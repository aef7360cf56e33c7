/* Stand-in for the stark framework's BdAiIcrDataRet answer bean (its online AI service is not rebuilt here). */
package stark.common.apis.baidu.bean;

public class BdAiIcrDataRet {
}
