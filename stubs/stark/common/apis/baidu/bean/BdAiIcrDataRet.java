// skeleton: generated from its uses
package stark.common.apis.baidu.bean;

public class BdAiIcrDataRet {
}
