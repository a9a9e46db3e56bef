CREATE DATABASE IF NOT EXISTS security;
CREATE USER IF NOT EXISTS security@localhost IDENTIFIED BY 'security';
GRANT ALL ON security.* TO security@localhost;
