package com.milerex.service.config

import com.milerex.model.Config

/**
 * Keeps the config in ConfigModel, which stores it in the "config" preferences.
 */
abstract class BaseConfigService : ConfigService {

    override fun config(): Config = ConfigModel.instance.config()

    override fun update(config: Config) {
        ConfigModel.instance.update(config)
    }
}
